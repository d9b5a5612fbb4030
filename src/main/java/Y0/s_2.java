// Stands for ExoPlayer's VideoRendererEventListener.EventDispatcher: c is the listener it dispatches to
// (ExoPlayerImpl.ComponentListener), whose j is the player.
package Y0;

public final class s_2 {
    public final Owner c;

    public s_2(Owner c) {
        this.c = c;
    }

    /** ExoPlayerImpl.ComponentListener: j is its outer player. */
    public static final class Owner {
        public final W0.E_2 j;

        public Owner(W0.E_2 j) {
            this.j = j;
        }
    }
}
