// Stand-in for the support library's saved-state base class (shrunk to b.h.a.a_2).
package b.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    /** The super state. */
    public Parcelable b_4;

    public a_2(Parcelable superState) {
        this.b_4 = superState;
    }

    /** Reads back the super state that writeToParcel writes first. */
    public a_2(Parcel parcel, ClassLoader classLoader) {
        this.b_4 = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
