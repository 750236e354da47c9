CREATE TABLE secretcode (
    sc_id INTEGER PRIMARY KEY AUTOINCREMENT,
    sc_name TEXT NOT NULL,
    sc_code TEXT NOT NULL,
    sc_des TEXT,
    sc_favorite TEXT DEFAULT '1',
    sc_des_hindi TEXT,
    sc_des_gujarati TEXT
);

CREATE TABLE mycode (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    sc_id INTEGER,
    name TEXT,
    code TEXT NOT NULL,
    des TEXT,
    sc_des_hindi TEXT,
    sc_des_gujarati TEXT,
    sc_favorite TEXT
);

INSERT INTO secretcode (sc_name, sc_code, sc_des, sc_des_hindi, sc_des_gujarati) VALUES
('generic', '*#06#', 'Shows the IMEI number', 'IMEI नंबर दिखाता है', 'IMEI નંબર બતાવે છે'),
('generic', '*#21#', 'Shows the call forwarding status', 'कॉल फ़ॉरवर्डिंग की स्थिति दिखाता है', 'કોલ ફોરવર્ડિંગની સ્થિતિ બતાવે છે'),
('generic', '*#*#4636#*#*', 'Phone, battery and usage information', 'फ़ोन, बैटरी और उपयोग की जानकारी', 'ફોન, બેટરી અને વપરાશની માહિતી'),
('Apple', '*3001#12345#*', 'Field test mode', 'फ़ील्ड टेस्ट मोड', 'ફીલ્ડ ટેસ્ટ મોડ'),
('Apple', '*#43#', 'Shows the call waiting status', 'कॉल वेटिंग की स्थिति दिखाता है', 'કોલ વેઇટિંગની સ્થિતિ બતાવે છે'),
('HTC', '##3424#', 'Diagnostic mode', 'डायग्नोस्टिक मोड', 'ડાયગ્નોસ્ટિક મોડ'),
('HTC', '*#*#3282#*#*', 'Data usage information', 'डेटा उपयोग की जानकारी', 'ડેટા વપરાશની માહિતી'),
('LG', '3845#*855#', 'Hidden menu', 'छिपा हुआ मेनू', 'છુપાયેલું મેનુ'),
('LG', '*#546368#*855#', 'Service menu', 'सर्विस मेनू', 'સર્વિસ મેનુ'),
('Lenovo', '####1111#', 'Engineering mode', 'इंजीनियरिंग मोड', 'એન્જિનિયરિંગ મોડ'),
('Lenovo', '####7599#', 'Factory test menu', 'फ़ैक्टरी टेस्ट मेनू', 'ફેક્ટરી ટેસ્ટ મેનુ'),
('Motorola', '*#*#2486#*#*', 'Hardware test menu', 'हार्डवेयर टेस्ट मेनू', 'હાર્ડવેર ટેસ્ટ મેનુ'),
('Motorola', '##7764726', 'Hidden settings menu', 'छिपा हुआ सेटिंग मेनू', 'છુપાયેલું સેટિંગ મેનુ'),
('Oppo', '*#800#', 'Feedback and log menu', 'फ़ीडबैक और लॉग मेनू', 'ફીડબેક અને લોગ મેનુ'),
('Oppo', '*#6776#', 'Software version', 'सॉफ़्टवेयर संस्करण', 'સોફ્ટવેર સંસ્કરણ'),
('Samsung', '*#0*#', 'Hardware test menu', 'हार्डवेयर टेस्ट मेनू', 'હાર્ડવેર ટેસ્ટ મેનુ'),
('Samsung', '*#1234#', 'Firmware version', 'फ़र्मवेयर संस्करण', 'ફર્મવેર સંસ્કરણ'),
('Sony', '*#*#7378423#*#*', 'Service menu', 'सर्विस मेनू', 'સર્વિસ મેનુ'),
('Sony', '*#07#', 'Radiation (SAR) information', 'विकिरण (SAR) की जानकारी', 'રેડિયેશન (SAR) માહિતી'),
('Xiaomi', '*#*#6484#*#*', 'Hardware test menu', 'हार्डवेयर टेस्ट मेनू', 'હાર્ડવેર ટેસ્ટ મેનુ'),
('Xiaomi', '*#*#64663#*#*', 'Quick test menu', 'क्विक टेस्ट मेनू', 'ક્વિક ટેસ્ટ મેનુ');
