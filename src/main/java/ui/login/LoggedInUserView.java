/*
 * Value holder for the signed-in user's display name, compared and hashed by that name alone.
 */
package ui.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class exposing authenticated user details to the UI.
 */
public final class LoggedInUserView {

    public final String displayName;

    public LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoggedInUserView)) {
            return false;
        } else {
            LoggedInUserView other = (LoggedInUserView)obj;
            // Equality depends only on displayName, which matches hashCode and lets LoginResult
            // hash a success value by the same name.
            return Intrinsics.areEqual(this.displayName, other.displayName);
        }
    }


    @Override
    public final int hashCode() {
        return this.displayName.hashCode();
    }


    @Override
    public final String toString() {
        return "LoggedInUserView(displayName=" + this.displayName + ')';
    }

}
