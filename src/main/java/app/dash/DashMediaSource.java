// Stands for ExoPlayer's DashMediaSource (its private processManifest).
package app.dash;

public abstract class DashMediaSource {
    public abstract void processManifest(boolean scheduleRefresh);
}
