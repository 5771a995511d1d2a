// Stand-in for the Google Mobile Ads SDK's merged runnable (not served); only built by the copied
// LiteAdsServiceStub, whose lite-SDK path the stand-in never takes.
package app.task;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
