{
  "sticker": [
    {
      "category": "Love",
      "stickers": "http://127.0.0.1:8765/StoryStickers/love.zip"
    },
    {
      "category": "Party",
      "stickers": "http://127.0.0.1:8765/StoryStickers/party.zip"
    }
  ]
}