/*
 * Corruption handler that recovers by returning whatever produceNewData builds from the exception;
 * DataStore then writes that value.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

internal class ReplaceFileCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    public override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
