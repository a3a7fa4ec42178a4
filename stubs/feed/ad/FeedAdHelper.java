// Stand-in for the feed ad service: a plain panel where the ad would be, with the project's
// download button on it.
package feed.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import ui.button.DownloadButtonView;

public class FeedAdHelper {
    public static void add2Layout(Context context, LinearLayout layout) {
        LinearLayout ad = new LinearLayout(context);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(255, 224, 178));
        DownloadButtonView button = new DownloadButtonView(context);
        button.setText("下载");
        button.setTextColor(Color.WHITE);
        button.setPadding(40, 16, 40, 16);
        ad.addView(button);
        layout.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
    }
}
