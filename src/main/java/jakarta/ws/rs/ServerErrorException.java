package jakarta.ws.rs;

/**
 * Base of the 5xx exceptions of this package.
 */
public class ServerErrorException extends WebApplicationException {
    public ServerErrorException() {
        super();
    }
}
