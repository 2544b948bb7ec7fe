/*
 * Carries a map of named Bundles alongside a view's parent saved state through a Parcel.
 * writeToParcel writes the parent state, then the entry count, then every key as a string array,
 * then every bundle as a typed array, all in map index order. The Parcel constructor reads the
 * same fields back in the same order, so key i pairs again with bundle i. The Parcelable
 * constructor starts with an empty map that callers fill before the state is saved.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * The class-loader variant lets Android pass the loader needed to unparcel the parent state;
     * the plain variant passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };
    /**
     * The field is final, but the map itself is filled by callers and then read by writeToParcel
     * in index order.
     */
    public final SimpleArrayMap<String, Bundle> states;

    // Keys and bundles are read back as two parallel arrays of the same length.
    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count written at writeToParcel sizes both arrays, so each array's length matches the
        // array written after it.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent state goes first because the superclass constructor reads it first, before
        // this constructor reads the count.
        parcel.writeParcelable(getSuperState(), i);
        int i2 = this.states.size();
        parcel.writeInt(i2);
        String[] strArr = new String[i2];
        Bundle[] bundleArr = new Bundle[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            strArr[i3] = this.states.keyAt(i3);
            bundleArr[i3] = this.states.valueAt(i3);
        }
        parcel.writeStringArray(strArr);
        // Bundles are written with flags 0.
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }
}
