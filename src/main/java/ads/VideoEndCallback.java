/*
 * Subclass of v_2.a with an unused constructor argument and empty a().
 */
package ads;

import t7.v_2;

public class VideoEndCallback extends v_2.a{

        public VideoEndCallback(AdManager adManager) {
        }

        @Override
        public void a() {
        }
    }
