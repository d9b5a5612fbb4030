/*
 * Immutable validation result for the login form, holding an optional error resource id for each
 * field and an overall validity flag. Equality and hashing cover all three values.
 */
package ui.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data validation state of the login form.
 */
public final class LoginFormState {
    public final Integer usernameError;
    public final Integer passwordError;
    public final boolean isDataValid;

    /**
     * Bit 1 clears usernameError, bit 2 clears passwordError and bit 4 forces isDataValid to
     * false. For example, mask 6 keeps only the username error, and mask 3 keeps isDataValid true
     * with no errors.
     */
    public LoginFormState(Integer usernameError, Integer passwordError, boolean isDataValid, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        this.usernameError = (defaultsMask & 1) != 0 ? null : usernameError;
        this.passwordError = (defaultsMask & 2) != 0 ? null : passwordError;
        this.isDataValid = (defaultsMask & 4) != 0 ? false : isDataValid;
    }

    // equals, hashCode y toString
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFormState)) {
            return false;
        }
        LoginFormState other = (LoginFormState) obj;
        return Intrinsics.areEqual(this.usernameError, other.usernameError) &&
                Intrinsics.areEqual(this.passwordError, other.passwordError) &&
                this.isDataValid == other.isDataValid;
    }

    @Override
    public final int hashCode() {
        int result = usernameError == null ? 0 : usernameError.hashCode();
        result = 31 * result + (passwordError == null ? 0 : passwordError.hashCode());
        // 1231 and 1237 are the hash values Boolean.hashCode uses for true and false, so the
        // result stays consistent with equals.
        result = 31 * result + (isDataValid ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "LoginFormState(usernameError=" + usernameError + ", passwordError=" + passwordError + ", isDataValid=" + isDataValid + ')';
    }
}
