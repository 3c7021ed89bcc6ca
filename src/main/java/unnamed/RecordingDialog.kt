package unnamed

/** The training recognizer dialog under the name the training list opens it by. */
class RecordingDialog : VoiceTrainingRecognizerDialog()
