// Stand-in for Sublime Picker's options (com.appeaser.sublimepickerlibrary.helpers.SublimeOptions),
// which is not served. Parcelable, as the app hands it to its picker fragment in a Bundle.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import java.util.Calendar;

public class SublimeOptions implements Parcelable {
    public static final int ACTIVATE_DATE_PICKER = 0x01;

    private boolean canPickDateRange;
    private Calendar startDate;
    private Calendar endDate;

    public SublimeOptions() {
    }

    /** The stand-in shows only the date picker, whatever is asked for. */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public SublimeOptions setDateParams(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public boolean canPickDateRange() {
        return canPickDateRange;
    }

    /** The preset range, or null when none was set. */
    public SelectedDate getDateParams() {
        return startDate == null ? null : new SelectedDate(startDate, endDate == null ? startDate : endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canPickDateRange ? 1 : 0);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions options = new SublimeOptions();
            options.canPickDateRange = in.readInt() != 0;
            options.startDate = (Calendar) in.readSerializable();
            options.endDate = (Calendar) in.readSerializable();
            return options;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
