package jakarta.ws.rs;

/**
 * Base of the 4xx exceptions of this package.
 */
public class ClientErrorException extends WebApplicationException {
    public ClientErrorException() {
        super();
    }
}
