/*
 * Corruption handler that rethrows the exception, so a corrupt read fails instead of recovering.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

internal class NoOpCorruptionHandler<T> : CorruptionHandler<T> {
    public override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
