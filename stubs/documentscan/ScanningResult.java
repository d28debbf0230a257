/* Stand-in for the ML Kit document scanner's result: the scanned pages. */
package documentscan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ScanningResult implements Parcelable {
    /**
     * Holds only the pages, unlike ML Kit's scanning result, which can also carry a PDF.
     */
    public final List<ScanItem> items;

    public ScanningResult(List<ScanItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(items);
    }

    public static final Creator<ScanningResult> CREATOR = new Creator<ScanningResult>() {
        public ScanningResult createFromParcel(Parcel in) {
            return new ScanningResult(in.createTypedArrayList(ScanItem.CREATOR));
        }

        public ScanningResult[] newArray(int size) {
            return new ScanningResult[size];
        }
    };
}
