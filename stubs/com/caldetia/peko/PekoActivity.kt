// Stand-in for the Peko permission library's PekoActivity (com.caldetia.peko, not served): a screen with no
// content that hands itself to the waiting request (m), asks for the permissions on its behalf and sends each
// answer into its view model's resultChannel: app.permission.GrantedResult when all are granted, else Denied.
package com.caldetia.peko

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import app.permission.GrantedResult
import app.permission.Requester
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

class PekoActivity : Activity(), Requester {
    val viewModel = ViewModel()

    class ViewModel {
        val resultChannel = Channel<Any>(Channel.UNLIMITED)
    }

    /** The permissions that were refused. */
    class Denied(@JvmField val permissions: Collection<String>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m?.complete(this)
        m = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        viewModel.resultChannel.trySend(if (denied.isEmpty()) GrantedResult(permissions.toList()) else Denied(denied))
    }

    override fun onDestroy() {
        viewModel.resultChannel.close()
        super.onDestroy()
    }

    companion object {
        @JvmField var m: CompletableDeferred<Requester>? = null
    }
}
