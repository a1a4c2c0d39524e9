package album

class IngestedMediaRepository
