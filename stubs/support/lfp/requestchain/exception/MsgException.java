package support.lfp.requestchain.exception;

/**
 * Stand-in for the "lfp" request-chain toolkit's MsgException: an error whose message is shown to
 * the user.
 */
public class MsgException extends RuntimeException {
    public MsgException(String message) {
        super(message);
    }
}
