/*
 * Shows the destination names as tags and keeps at most one chosen index in step with the tag
 * selection. On OK it returns that choice to the caller with the result code from
 * TicketsHunterActivity. The starting choice is read once from the intent in onCreate, and after
 * that only the tap listener changes it.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalroro.im.R;
import com.dalroro.im.ui.tag.FlowLayout;
import com.dalroro.im.ui.tag.TagAdapter;
import com.dalroro.im.ui.tag.TagFlowLayout;

import java.util.ArrayList;

/**
 * Picks the city whose flight deals are alerted. It gets the city names ("dest") and the indexes
 * alerted now ("selected"); one city at a time is chosen, and a tap on the chosen one clears it.
 * OK answers with "result": the new city's index, -1 to cancel the alert of "currIndex", or -2
 * when nothing changed; "beforeSelected" is the city that was alerted before a new one.
 */
public class TicketsDialogActivity extends AppCompatActivity {

    /**
     * Index alerted when the dialog opened, or -1 when none was. It never changes after onCreate,
     * so OK can compare the final choice against it.
     */
    private int before = -1;
    private int chosen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_dialog);
        // Only the first entry of "selected" is used; a missing or empty list leaves both indexes
        // at -1.
        ArrayList<Integer> selected = (ArrayList<Integer>) getIntent().getSerializableExtra("selected");
        if (selected != null && !selected.isEmpty()) {
            before = chosen = selected.get(0);
        }
        final TagFlowLayout tagView = findViewById(R.id.tagflowlayout);
        tagView.setAdapter(new TagAdapter<String>(getIntent().getStringArrayExtra("dest")) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(TicketsDialogActivity.this).inflate(
                        R.layout.tickets_city_tv, tagView, false);
                tv.setText(name);
                return tv;
            }
        });
        // Runs after setAdapter, so the adapter already knows its layout and the starting tag is
        // drawn as selected at once.
        if (chosen != -1) {
            tagView.getAdapter().setSelectedList(chosen);
        }
        tagView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // TagFlowLayout has already selected the tapped tag alone before this runs, so a
                // second tap on the chosen tag has to clear the selection here. E.g. with chosen
                // 2, tapping 2 sets chosen to -1 and no tag stays selected, while tapping 4 sets
                // chosen to 4.
                chosen = chosen == position ? -1 : position;
                if (chosen == -1) {
                    tagView.getAdapter().setSelectedList();
                }
                return true;
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // E.g. with before 3: tapping 3 off gives result -1, choosing 5 gives 5, and
                // leaving 3 chosen gives -2.
                data.putExtra("result", chosen == before ? -2 : chosen);
                data.putExtra("currIndex", before);
                data.putExtra("beforeSelected", before);
                setResult(TicketsHunterActivity.SELECT_RESULT_CODE, data);
                finish();
            }
        });
    }
}
