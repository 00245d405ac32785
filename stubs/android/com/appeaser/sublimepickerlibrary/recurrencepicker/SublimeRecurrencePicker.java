// Stand-in for Sublime Picker's recurrence picker
// (com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker), which is not served.
// The app only names its RecurrenceOption type; this stand-in picks no recurrence.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    /**
     * The library's enum also has DAILY to CUSTOM.
     */
    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
