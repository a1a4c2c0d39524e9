package Hj

// Hj = retrofit2: T_2 = Retrofit, m_2 = Converter.Factory.
typealias T_2 = retrofit2.Retrofit

typealias m_2 = retrofit2.Converter.Factory

// Retrofit.b = create(service).
fun <T> retrofit2.Retrofit.b(service: Class<T>): T = create(service)
