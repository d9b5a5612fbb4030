/*
 * Immutable outcome of a login attempt, holding a success view, an error code or a token, where
 * absent values are null. LoginResultObserver branches on error first and reads token only for the
 * 409 case.
 */
package ui.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final LoggedInUserView success;
    public final Integer error;
    public final String token;

    /**
     * Bit 1 nulls success, bit 2 nulls error and bit 4 nulls token. For example, mask 5 keeps only
     * the error code.
     */
    public LoginResult(LoggedInUserView success, Integer error, String token, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with null.
        this.success = (defaultsMask & 1) != 0 ? null : success;
        this.error = (defaultsMask & 2) != 0 ? null : error;
        this.token = (defaultsMask & 4) != 0 ? null : token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginResult)) {
            return false;
        } else {
            LoginResult that = (LoginResult)other;
            if (!Intrinsics.areEqual(this.success, that.success)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }


    @Override
    public final int hashCode() {
        // Hashes the success value by its display name, the same value LoggedInUserView.hashCode
        // uses, so results that are equal under equals hash alike.
        int result = this.success == null ? 0 : this.success.displayName.hashCode();
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        return "LoginResult(success=" + this.success + ", error=" + this.error + ", token=" + this.token + ')';
    }

}
