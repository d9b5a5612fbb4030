/*
 * Runnable that sends event 26 through the player's event collector, with a G1.q_2 payload built
 * from fresh event info, the value and the position. After that dispatch it compares value by
 * reference with the player's Y field. Only on a match does it also send id 26, with an
 * A1.a_2(12), through the listener set u.
 */
package app.playback;

import X1.E_2;

/**
 * Tarea que despacha el evento 26 con un valor y una marca de tiempo, y avisa además a los
 * oyentes del reproductor cuando el valor coincide con el actual del reproductor.
 */
public final class ListenerNotifyTask implements Runnable {

    /**
     * Objeto que da acceso al reproductor y a su recolector de eventos.
     */
    public final Y0.s_2 holder;

    /**
     * Valor que se entrega con el evento.
     */
    public final Object value;

    /**
     * Marca de tiempo que se entrega con el evento.
     */
    public final long position;

    /**
     * Constructor.
     *
     * @param holder    El objeto de recepción de eventos.
     * @param value     El valor que se notifica.
     * @param position  La marca de tiempo que se notifica.
     */
    public ListenerNotifyTask(Y0.s_2 holder, Object value, long position) {
        this.holder = holder;
        this.value = value;
        this.position = position;
    }

    @Override
    public void run() {
        Y0.s_2 playerHolder = this.holder;

        int ignored = E_2.a;
        W0.E_2 exoPlayerWrapper = playerHolder.c.j;
        X0.e_2 eventDispatcher = exoPlayerWrapper.A;
        X0.a_2 eventInfo = eventDispatcher.O();
        long position = this.position;
        Object value = this.value;

        // The event info from O() is passed as P's first argument and also inside the payload, so
        // both refer to the same object.
        eventDispatcher.P(
            eventInfo,
            26,
            new G1.q_2(
                eventInfo,
                value,
                position
            )
        );

        // Notificación directa a los oyentes del reproductor cuando el valor coincide.
        if (exoPlayerWrapper.Y == value) {
            // The check above uses ==, so an object that is equal but distinct does not trigger
            // this second notification.
            A1.a_2 notification = new A1.a_2(12);
            exoPlayerWrapper.u.e(26, notification);
        }
    }
}
