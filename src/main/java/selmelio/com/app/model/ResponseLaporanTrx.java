package selmelio.com.app.model;

/**
 * Reply of an endpoint that no screen calls yet; no field of it is read.
 */
public class ResponseLaporanTrx {
}
