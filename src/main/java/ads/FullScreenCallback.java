package ads;

import android.util.Log;

import t7.a;
import t7.l_2;

/**
 * Routes the interstitial's close to the manager's pending listener.
 */
public class FullScreenCallback extends l_2 {

        public final AdManager adManager;

        public FullScreenCallback(AdManager adManager) {
            this.adManager = adManager;
        }

        @Override
        public void a() {
            // Fires only when a listener is pending, then clears it, so a repeated callback does
            // nothing.
            if (adManager.callback != null) {
                adManager.callback.onAdClosed();
                adManager.callback = null;

                adManager.adRequest = new t7.f_2(new t7.f_2.a());
            }
        }

        /**
         * A show failure is logged and then reported as a close, so the waiting flow goes on.
         */
        @Override
        public void b(a adError) {
            Log.e("@@@@", "onAdFailedToShowFullScreenContent: ");
            a();
        }

        @Override
        public void c() {

        }


    }
