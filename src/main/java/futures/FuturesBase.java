package futures;

/**
 * Base of Futures; it adds nothing of its own.
 */
abstract class FuturesBase {
}
