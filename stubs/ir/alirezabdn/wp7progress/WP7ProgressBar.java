/*
 * Draws a stock ProgressBar, not the library's Windows Phone style dots.
 */
package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/*
 * Stand-in for the WP7ProgressBar library, which no registry here serves: a plain indeterminate
 * progress bar, hidden until showProgressBar(). Only the members this app calls.
 */
public class WP7ProgressBar extends ProgressBar {

    public WP7ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
        setVisibility(INVISIBLE);
    }

    public void showProgressBar() {
        setVisibility(VISIBLE);
    }
}
