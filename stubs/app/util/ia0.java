// Stand-in for Google Mobile Ads' executors (app.util.ia0): b runs the task on the calling thread.
package app.util;

import java.util.concurrent.Executor;

public class ia0 {
    public static final Executor b = Runnable::run;
}
