package app.remote

/**
 * The view model ImageUploadFragment2, FullscreenFragment and RefreshListFragment name: an
 * AuthViewModel under another name (AiChatClickListener casts it to one), so every request these
 * screens dispatch goes to the same chains.
 */
class AboutViewModel : AuthViewModel()
