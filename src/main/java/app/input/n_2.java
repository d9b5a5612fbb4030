// Stands for androidx.activity.EdgeToEdge (enable as a).
package app.input;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class n_2 {
    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
