/*
 * Base fragment that inflates its layout through the subclass's createBinding in onCreateView,
 * keeps it in binding, then calls onViewReady from onViewCreated, so subclasses set up views only
 * after binding exists.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(),View.OnClickListener {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Does nothing by default; a subclass that uses itself as a click listener has to override
     * this to react.
     */
    override fun onClick(v: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun onViewReady(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

}
