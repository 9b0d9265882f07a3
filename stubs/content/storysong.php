{"songfile":[{"song_file":"http://127.0.0.1:8765/songs/online_tone.mp3"}]}
