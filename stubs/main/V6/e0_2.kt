// Adapter for a compiled-form call: V6.e0_2.e(nameFormat) is grpc's GrpcUtil.getThreadFactory with
// daemon threads; it hands on to Guava's ThreadFactoryBuilder, as grpc does.
package V6

import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.ThreadFactory

object e0_2 {
    @JvmStatic
    fun e(nameFormat: String): ThreadFactory = ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build()
}
