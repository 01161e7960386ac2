package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.mk.girlsfunny.R;
import com.startapp.android.publish.StartAppAd;

/** The banner ad under a page, and the store links of the menu. */
public class AdHelper {

    StartAppAd banner;
    LinearLayout bannerLayout;

    /** Readies the ad network for the activity: its banner starts loading. */
    public void init(Activity activity) {
        banner = new StartAppAd(activity);
        banner.loadAd();
    }

    public LinearLayout createBannerLayout(Context context) {
        bannerLayout = new LinearLayout(context);
        bannerLayout.setOrientation(LinearLayout.VERTICAL);
        return bannerLayout;
    }

    /** Puts the network's banner into the layout that createBannerLayout made. */
    public void loadAds(Activity activity) {
        if (banner == null) {
            init(activity);
        }
        bannerLayout.addView(banner.getView());
    }

    /** Opens this app's page in the store. */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** Opens the store's page of the maker's other apps. */
    public static void showMoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
