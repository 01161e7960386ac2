package unnamed;

import android.content.Context;

import com.mk.girlsfunny.R;

/** Whether the pages show ads: the bool resource ads_enabled. */
public class AdConfig {

    Context context;

    public static AdConfig from(Context context) {
        AdConfig config = new AdConfig();
        config.context = context;
        return config;
    }

    public boolean adsEnabled() {
        return context.getResources().getBoolean(R.bool.ads_enabled);
    }
}
