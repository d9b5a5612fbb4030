/*
 * Runnable that, when run, takes the event collector at holder.c.j.A, builds an event info object
 * with either M(...) or O(), and hands it to P together with a fixed numeric event id and a new
 * payload object. The branch is chosen by kind, which is set once at construction. Four
 * constructors fix kind at 6, 0, 3 or 5 and keep none of their other arguments; the last one
 * stores the kind it is given. Each instance therefore sends the same id every time run is called.
 */
package app.playback;

import W0.N_2;
import W0.O0_2;

import X1.E_2;

import z1.y_2;

/**
 * Despacha un evento concreto al recolector de eventos del reproductor. El identificador del
 * evento depende del tipo fijado por el constructor usado.
 */
public final class EventDispatchTask implements Runnable {

    /**
     * Selects the switch branch in run. Any value outside 0 to 5, including the 6 set by the first
     * constructor, goes to default.
     */
    public final int kind;
    public final Y0.s_2 holder;

    /**
     * Constructor para el tipo 6. Solo se guarda el holder.
     */
    public EventDispatchTask(Y0.s_2 holder, long timeUs, int kind) {
        this.holder = holder;
        // Whatever kind is passed here, the instance always runs the default branch of run and
        // sends id 1021.
        this.kind = 6;
    }

    /**
     * Constructor para el tipo 0. Solo se guarda el holder.
     */
    public EventDispatchTask(Y0.s_2 holder, int param, long timeUs) {
        this.holder = holder;
        this.kind = 0;
    }

    /**
     * Constructor para el tipo 3. Solo se guarda el holder.
     */
    public EventDispatchTask(Y0.s_2 holder, String msg, long timeMs, long totalMs) {
        this.holder = holder;
        this.kind = 3;
    }

    /**
     * Constructor para el tipo 5. Solo se guarda el holder.
     */
    public EventDispatchTask(
        Y0.s_2 holder,
        N_2 format,
        a1.j_2 decoderReuseEvaluation
    ) {
        this.holder = holder;
        this.kind = 5;
    }

    /**
     * Constructor con tipo explícito. El valor se ignora.
     */
    public EventDispatchTask(Y0.s_2 holder, Object value, int kind) {
        // Kinds 1, 2 and 4 can only be reached through this constructor, because the others fix
        // their kind.
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        Y0.s_2 holder = this.holder;
        int kind = this.kind;
        // Cada caso del switch despacha un identificador de evento distinto.
        switch (kind) {
            // Case 0 and default build the event info from M applied to m.e cast to y_2. Every
            // other case calls O() instead.
            case 0: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.M((y_2) eventDispatchTaskMeta.m.e);
                eventDispatchTaskMeta.P(
                    eventInfo,
                    1018,
                    new O0_2(26)
                );
                return;
            }
            // Cases 1, 2 and default send an X0.b_2 payload, while cases 0, 3, 4 and 5 send an
            // O0_2. Each payload is built from a small int.
            case 1: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.O();
                X0.b_2 listenerEvent = new X0.b_2(8);
                eventDispatchTaskMeta.P(eventInfo, 1019, listenerEvent);
                return;
            }
            case 2: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.O();
                X0.b_2 listenerEvent = new X0.b_2(17);
                eventDispatchTaskMeta.P(eventInfo, 1030, listenerEvent);
                return;
            }
            case 3: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.O();
                O0_2 listenerEvent = new O0_2(17);
                eventDispatchTaskMeta.P(eventInfo, 1016, listenerEvent);
                return;
            }
            case 4: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.O();
                O0_2 listenerEvent = new O0_2(15);
                eventDispatchTaskMeta.P(eventInfo, 1015, listenerEvent);
                return;
            }
            case 5: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.O();
                O0_2 listenerEvent = new O0_2(14);
                eventDispatchTaskMeta.P(eventInfo, 1017, listenerEvent);
                return;
            }
            // Handles kind 6 and any unmatched value, such as a negative kind passed to the last
            // constructor.
            default: {
                int ignored = E_2.a;
                X0.e_2 eventDispatchTaskMeta = holder.c.j.A;
                X0.a_2 eventInfo = eventDispatchTaskMeta.M((y_2) eventDispatchTaskMeta.m.e);
                X0.b_2 listenerEvent = new X0.b_2(1);
                eventDispatchTaskMeta.P(eventInfo, 1021, listenerEvent);
                return;
            }
        }
    }
}
