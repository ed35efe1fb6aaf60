/*
 * Exposes the privacy sandbox TopicsManager through a ListenableFuture instead of a suspend call.
 * create returns null when TopicsManager.obtain yields no manager. Otherwise, the implementation
 * runs getTopics in a coroutine and converts the Deferred with asListenableFuture, which the
 * file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal abstract class TopicsWrapper {
    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    internal companion object {
        @JvmStatic
        fun create(context: Context): TopicsWrapper? = TopicsManager.obtain(context)?.let(::TopicsWrapperImpl)
    }

    private class TopicsWrapperImpl(
        private val topicsManager: TopicsManager,
    ) : TopicsWrapper() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call builds a fresh main-dispatcher scope that is not tied to any outer job.
            return CoroutineScope(Dispatchers.Main)
                .async { topicsManager.getTopics(request) }
                .asListenableFuture()
        }
    }
}
