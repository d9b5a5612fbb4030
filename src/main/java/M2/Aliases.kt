// The package M2 that WebViewActivity imports from: its classes live in app.player2.
package M2

typealias CustomWebChromeClient = app.player2.CustomWebChromeClient
typealias DetectingWebViewClient = app.player2.DetectingWebViewClient
typealias Movie = app.player2.Movie
