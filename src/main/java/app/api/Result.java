/*
 * Base of the Loading, Success and Error results, with a toString that renders each variant.
 * SuccessResult and ErrorResult override toString, so only LoadingResult reaches this one.
 */
package app.api;

import kotlin.NoWhenBranchMatchedException;

public abstract class Result {

    @Override
    public String toString() {
        StringBuilder asmb;

        if (this instanceof SuccessResult) {
            SuccessResult succRes = (SuccessResult) this;
            asmb = new StringBuilder("Success[data=");
            asmb.append(succRes.data);
        } else if (this instanceof ErrorResult) {
            ErrorResult errRes = (ErrorResult) this;
            String exception = errRes.error.getMessage();
            asmb = new StringBuilder("Error[exception=");
            asmb.append(exception);
        } else {
            if (!(this instanceof LoadingResult)) {
                // Any other subclass has no rendering here and throws.
                throw new NoWhenBranchMatchedException();
            }

            return "Loading";
        }

        return asmb.append("]").toString();
    }
}
