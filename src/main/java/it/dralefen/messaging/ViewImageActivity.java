/*
 * Shows pictures full screen from a list of URLs carried in the start Intent, opening at the
 * tapped URL. start copies the list into the Intent, or sends just the one URL when the list does
 * not contain it. onCreate builds a ViewPager in code. Its adapter makes a tappable ImageView for
 * each page, loads the picture with Glide, and removes the view when the pager drops the page.
 */
package it.dralefen.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the chat's pictures full screen, one a page, starting at the tapped one; a tap closes it.
 */
public class ViewImageActivity extends Activity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    static void start(Context context, List<String> urls, String url) {
        // If the tapped URL is not in the list, a one-page list holding only that URL is sent, so
        // indexOf never gives -1; with duplicates, the first match wins. Example: urls [a, b, c]
        // and url b open at page 1.
        ArrayList<String> pages = new ArrayList<>(urls.contains(url) ? urls : Collections.singletonList(url));
        context.startActivity(new Intent(context, ViewImageActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, pages)
                .putExtra(EXTRA_POSITION, pages.indexOf(url)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the extra that start puts in the Intent, since getCount reads this list's size.
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView that instantiateItem returns, so an identity
                // comparison matches them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide is bound to this activity, so its loads end with the activity.
                Glide.with(ViewImageActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Must come after setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }
}
