/*
 * Shows a privacy policy in a dialog: the page loads into a WebView only when AppHelper reports a
 * network connection, and otherwise the dialog dismisses itself. onCreateView inflates the
 * binding, onViewCreated wires up the WebView clients and the OK button, and onCreateDialog builds
 * the window with a slide-up entrance. The progress bar stays visible while progress events
 * arrive, and it hides once progress reaches 99 or the page finishes. A load error on the main
 * frame closes the dialog.
 */
package com.ft.base_app.fragment_dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.ft.base_app.app_utils.AppHelper
import com.ft.databinding.DialogPrivacyPolicyBinding

class DialogPrivacyPolicy : DialogFragment() {

    /**
     * Assigned in onCreateView. onViewCreated and the WebView callbacks read it, so they depend on
     * the view already being inflated.
     */
    lateinit var binding: DialogPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrivacyPolicyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets policyText scroll its own content inside the dialog.
        binding.policyText.movementMethod = ScrollingMovementMethod()
        if (AppHelper.isNetworkConnected(requireActivity())){
            try {
                val webSettings = binding.ppWebView.settings
                // JavaScript is enabled so that scripts on the loaded page can run.
                webSettings.javaScriptEnabled = true

                binding.ppWebView.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        super.onReceivedError(view, request, error)
                        // Only a failure of the page itself dismisses the dialog, not a failed
                        // image or script inside it.
                        if (request.isForMainFrame) this@DialogPrivacyPolicy.dismiss()
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        binding.progressBar.visibility = View.GONE
                    }
                }
                binding.ppWebView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)

                        binding.progressBar.visibility = View.VISIBLE
                        // The bar hides from progress 99 on, so a last event of 100 after
                        // onPageFinished leaves it hidden too.
                        if (newProgress >= 99) {
                            binding.progressBar.visibility = View.GONE
                        }

                    }
                }
                binding.ppWebView.loadUrl("https://docs.example/privacy-policy")
            }catch (e:Exception){

            }

        }else{
            // With no connection, dismiss is requested right after the view is built. The OK
            // listener below is still attached.
            this@DialogPrivacyPolicy.dismiss()
        }


        binding.btnOkPrivacy.setOnClickListener {
            this@DialogPrivacyPolicy.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment sets the view returned from onCreateView as this dialog's content.
        val dialog = Dialog(requireContext())

        // Set the window properties for a slide-up animation
        val window = dialog.window
        if (window != null) {
            // Slide-up animation
            val decorView = window.decorView
            decorView?.apply {
                // Starts the window one screen height below its place, for example 2000 px on a
                // 2000-pixel-tall display. It then animates back to 0 over 500 ms.
                translationY = resources.displayMetrics.heightPixels.toFloat()
                animate().translationY(0f).duration = 500
            }
        }

        return dialog
    }

}
