// Stand-in for Tencent VAP's AnimConfig (the video's config handed to the listener).
package com.tencent.qgame.animplayer

class AnimConfig
