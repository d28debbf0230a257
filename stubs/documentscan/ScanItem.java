/* Stand-in for the ML Kit document scanner's page: the page image's content Uri. */
package documentscan;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScanItem implements Parcelable {
    public final Uri value;

    public ScanItem(Uri value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(value, flags);
    }

    public static final Creator<ScanItem> CREATOR = new Creator<ScanItem>() {
        public ScanItem createFromParcel(Parcel in) {
            return new ScanItem(in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        public ScanItem[] newArray(int size) {
            return new ScanItem[size];
        }
    };
}
