package userdomain

// Remote source of the user (customer/user/{id})
interface UserApi
