package M0

/** The profile screen's name for the app's update receiver (kind 2). */
typealias DownloadCompleteReceiver = app.download.DownloadReceiver
