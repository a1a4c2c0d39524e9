package Hj

// Hj = retrofit2: T_2 = Retrofit, m_2 = Converter.Factory.
typealias T_2 = retrofit2.Retrofit

typealias m_2 = retrofit2.Converter.Factory
