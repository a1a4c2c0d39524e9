// The request factory an upload feature is configured with (FeatureUploadConfiguration.requestFactory); no caller calls a member of it.
package upload

interface PrefsHolder
