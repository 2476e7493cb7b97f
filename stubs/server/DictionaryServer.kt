// Stand-in for the online dictionary that DetailViewModel (suggest) and DetailFragment (voice) call;
// not reachable here, so this small server answers on 127.0.0.1 from a local word list.
// The app finds it through R.string.dictionary_base_url. Run alone: main(port).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder

object DictionaryServer {
    private val dictionary = """
        cat=n. 猫|dog=n. 狗|pig=n. 猪|duck=n. 鸭子|fish=n. 鱼|apple=n. 苹果|banana=n. 香蕉|pear=n. 梨
        orange=n. 橙子；adj. 橙色的|grape=n. 葡萄|red=adj. 红色的|blue=adj. 蓝色的|green=adj. 绿色的
        yellow=adj. 黄色的|black=adj. 黑色的|one=num. 一|two=num. 二|three=num. 三|four=num. 四|five=num. 五
        mother=n. 妈妈|father=n. 爸爸|sister=n. 姐妹|brother=n. 兄弟|baby=n. 婴儿|head=n. 头|hand=n. 手
        eye=n. 眼睛|nose=n. 鼻子|mouth=n. 嘴|milk=n. 牛奶|egg=n. 鸡蛋|bread=n. 面包|rice=n. 米饭|cake=n. 蛋糕
        ball=n. 球|doll=n. 玩偶|kite=n. 风筝|car=n. 汽车|boat=n. 小船|book=n. 书|pen=n. 钢笔|bag=n. 书包
        desk=n. 书桌|ruler=n. 尺子|hat=n. 帽子|shoe=n. 鞋|sock=n. 袜子|coat=n. 外套|dress=n. 连衣裙
        sun=n. 太阳|rain=n. 雨|snow=n. 雪|wind=n. 风|cloud=n. 云|bed=n. 床|door=n. 门|chair=n. 椅子
        table=n. 桌子|lamp=n. 灯
    """.trim().split('|', '\n').map { it.trim().split('=', limit = 2) }.associate { it[0] to it[1] }

    private var server: HttpServer? = null

    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/suggest") { suggest(it) }
            createContext("/dictvoice") { voice(it) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** Same shape as the dictionary's JSON: result + data.entries[{entry, explain}]; unknown word: no entries. */
    private fun suggest(exchange: HttpExchange) {
        val word = query(exchange)["q"].orEmpty().trim().lowercase()
        // Only an exact word from the built-in list matches, so a reply has at most one entry,
        // whereas a suggest service answers a partial word with several candidates.
        val explain = dictionary[word]
        val entries = if (explain == null) "" else """{"entry":"${json(word)}","explain":"${json(explain)}"}"""
        val result = if (explain == null) """{"msg":"not found","code":404}""" else """{"msg":"success","code":200}"""
        reply(exchange, 200, "application/json; charset=utf-8",
            """{"result":$result,"data":{"entries":[$entries]}}""".toByteArray())
    }

    /** A short silent WAV for a known word; 404 otherwise. */
    private fun voice(exchange: HttpExchange) {
        val word = query(exchange)["audio"].orEmpty().trim().lowercase()
        if (word !in dictionary) return reply(exchange, 404, "text/plain", "unknown word".toByteArray())
        // Every known word gets the same 0.1 s of silence (800 samples at 8000 Hz), unlike a
        // dictionary voice service, which returns the word spoken.
        reply(exchange, 200, "audio/wav", silentWav(8000, 800))
    }

    private fun reply(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun json(s: String) = s.replace("\\", "\\\\").replace("\"", "\\\"")

    private fun silentWav(rate: Int, samples: Int): ByteArray {
        val out = ByteArrayOutputStream()
        fun int(v: Int, n: Int) = repeat(n) { out.write((v shr (8 * it)) and 0xFF) }
        out.write("RIFF".toByteArray()); int(36 + samples * 2, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(rate, 4); int(rate * 2, 4); int(2, 2); int(16, 2)
        out.write("data".toByteArray()); int(samples * 2, 4); out.write(ByteArray(samples * 2))
        return out.toByteArray()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 18766)
        println("dictionary on http://127.0.0.1:${args.firstOrNull() ?: 18766}/")
    }
}
