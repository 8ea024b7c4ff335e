package com.ixvera.base.updater.event

/**
 * Posted on EventBus when a download is done (status 1).
 */
class DownloadEvent(var status: Int)
