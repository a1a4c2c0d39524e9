package app.logging

/** The logging facade (logging.AppLogger) as CompressMediaUseCase names it (`Logger.tree`). */
typealias Logger = logging.AppLogger
