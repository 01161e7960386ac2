package unnamed;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.StartAppAd;

/** The ad panel that Page5 shows under its list. */
public class AdPanel {

    StartAppAd ad;

    /** Asks the network for the panel's ad. */
    public void load(Activity activity) {
        ad = new StartAppAd(activity);
        ad.loadAd();
    }

    public View createView(Activity activity) {
        return ad.getView();
    }
}
