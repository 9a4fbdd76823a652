package verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import preferences.AppPreferences
import preferences.PreferencesSource

/**
 * The base of the data-binding OTP screen (OtpVerificationFragment). It inflates
 * [layoutId]'s binding, titles the screen with [titleRes] (with a back arrow when [showBackButton]), then runs
 * [initViews]; [errorNotifier] shows a failed call's error.
 */
abstract class BaseOtpFragment<B : ViewDataBinding> : Fragment() {
    abstract val titleRes: Int
    abstract val showBackButton: Boolean
    abstract val layoutId: Int
    abstract fun initViews()

    lateinit var binding: B
    val errorNotifier by lazy { AppPreferences(PreferencesSource(Gson())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(titleRes)
            setDisplayHomeAsUpEnabled(showBackButton)
        }
        initViews()
    }
}
