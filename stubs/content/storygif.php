{
  "posts": [
    {
      "background": "http://127.0.0.1:8765/StoryGifs/snow.gif"
    },
    {
      "background": "http://127.0.0.1:8765/StoryGifs/hearts.gif"
    }
  ]
}