package app.commercial.recharge

// Names the recharge screens use for classes of this package written under other names.

typealias RechargeProtocolSpan = ProtocolClickSpan

internal typealias PriceSpanBuilder = FirstChargeSpanBuilder

internal typealias StoreBalanceSpanBuilder = VoucherBalanceBuilder

internal typealias BalanceSpanBuilder = RemainingCountBuilder

internal typealias ExchangeCallback = CreateOrderTask

typealias ChargeRecordsLoadedConsumer = ChargesRecordConsumer2

typealias TradingRecordsLoadedConsumer = TradingRecordConsumer2

internal typealias TradingListConsumer = TradingRecordConsumer

typealias ListPageHost = TradingRecordFragment
